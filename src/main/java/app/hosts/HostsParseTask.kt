package app.hosts

import android.content.Context
import android.util.Log
import app.media.MediaHelper
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HostsParseTask(private val owner: ClientFactory, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    // Launched on the owner's scope: the coroutine body is run().
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        Log.d("HostsFileParser", "Started Parsing : " + System.currentTimeMillis())
        val context: Context = owner.context
        var hosts: Set<String> = emptySet()

        try
        {
            // Any failure here, whether a missing file, corrupt data or a wrong type, leaves hosts
            // empty so the asset is reparsed below.
            // use closes the streams on a failed read too.
            FileInputStream(File(MediaHelper.getCachePath(context), "ad_hosts_ad_way.ser")).use { fileStream ->
                ObjectInputStream(fileStream).use { ois -> hosts = ois.readObject() as Set<String> }
            }
            Log.e("HostsFileParser", "readSerializedData: success")
        }
        catch (e: Exception)
        {
            Log.e("HostsFileParser", "readSerializedData: failed " + e)
        }

        // No cached copy yet: parse the bundled hosts list and cache it for the next run.
        if (hosts.isEmpty())
        {
            // LinkedHashSet drops duplicate lines but keeps file order, and is Serializable for
            // the cache write.
            val newHosts: LinkedHashSet<String> = LinkedHashSet<String>()
            try
            {
                // Only empty lines are skipped; whitespace is trimmed after that check.
                BufferedReader(InputStreamReader(context.getAssets().open("ad_hosts_ad_way.txt"))).use { reader -> reader.lineSequence().forEach { line -> if (line.isNotEmpty()) newHosts.add(line.trim().toString()) } }
                Log.e("HostsFileParser", "readFromHostsFile: success")
            }
            catch (e: Exception)
            {
                Log.e("HostsFileParser", "readFromHostsFile: failed")
            }
            // Runs even if reading the asset failed; an empty cache is reparsed next run.
            try
            {
                val serializedFile: File = File(MediaHelper.getCachePath(context), "ad_hosts_ad_way.ser")
                // Creates the cache directory so the first write succeeds.
                serializedFile.getParentFile().mkdirs()
                FileOutputStream(serializedFile).use { fileStream ->
                    ObjectOutputStream(fileStream).use { oos -> oos.writeObject(newHosts) }
                }
                Log.e("HostsFileParser", "saveToSerializedFile: success")
            }
            catch (e: Exception)
            {
                Log.e("HostsFileParser", "saveToSerializedFile: failed " + e.message)
            }
            hosts = newHosts
        }
        // The owner keeps the set for its callers.
        owner.hosts = hosts
        Log.d("HostsFileParser", "Finished Parsing : " + System.currentTimeMillis())
    }
}
