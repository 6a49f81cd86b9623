/*
 * Serves files from the bundled "app" asset, which holds a JSON file table followed by one data
 * block. Construction flattens the table into a map from paths to entries, then loads the data
 * block into memory. openAsset returns streams over slices of that block, and guessMimeType picks
 * a content type for the same path.
 */
package t.me.blakeblame.binarysyndrome

import android.content.Context
import android.content.res.AssetManager
import java.io.ByteArrayInputStream
import java.io.InputStream
import org.json.JSONObject

class AssetLoader(context: Context) {
    private val assetName = "app"
    private val assetStream = context.assets.open(assetName, AssetManager.ACCESS_RANDOM)
    private val size = 179820

    private val files: MutableMap<String, AssetFile> = mutableMapOf()
    init {
        // The file table is JSON stored between byte 16 and [size]
        addFiles(JSONObject(assetStream.copyByte(size).decodeToString(startIndex = 16, endIndex = size)), "",files)
    }

    /**
     * This must stay after the init block. The header read leaves the stream just past byte
     * [size], so entry offsets count from the start of this array.
     */
    private val bytes: ByteArray = assetStream.use { it.copyByte(it.available()) }

    private fun addFiles(json: JSONObject,currRoot : String,files: MutableMap<String, AssetFile>){
        json.getJSONObject("files").let { f->
            f.keys().forEach { k->
                with(f.getJSONObject(k)){
                    if (this.has("files")){
                        addFiles(this, "$currRoot/$k",files)
                    } else with("$currRoot/$k"){
                        files[this] = AssetFile(k.lowercase(), getInt("offset"), getInt("size"))
                    }
                }
            }
        }
    }

    fun openAsset(path: String): InputStream? {
        return files[withLeadingSlash(path)]?.let {
            ByteArrayInputStream(bytes, it.off, it.sz)
        } ?: run {
            // The fallback ignores directories and case and takes the first entry whose name
            // matches the last path segment, so "/JS/Main.JS" finds "main.js".
            files.values.find { it.name == path.substringAfterLast("/").lowercase() }
                ?.let {
                    ByteArrayInputStream(bytes, it.off, it.sz)
                }
        }
    }

    companion object {
        private fun withLeadingSlash(path: String): String = if ((path.length > 1) && (path[0] == '/')) path else "/$path"

        private const val DEFAULT_MIME_TYPE = "text/plain"

        fun guessMimeType(filePath: String): String {
            return MimeUtil.getMimeFromFileName(filePath)
            ?: DEFAULT_MIME_TYPE
        }
    }
}
