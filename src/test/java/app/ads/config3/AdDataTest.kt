package app.ads.config3

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class AdDataTest {
    /** An AdData read back through Java serialization rebuilds its keys and answers like the original. */
    @Test
    fun restoredDataAnswersLikeTheOriginal() {
        val original = AdData("ns", "en", listOf("a", "b"), "fb")
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(original) } }
        val restored = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as AdData

        assertEquals(original.keyAt(1), restored.keyAt(1))
        assertEquals(original.lookup("a"), restored.lookup("a"))
        assertEquals(original.joined2, restored.joined2)
        assertEquals(original, restored)
    }
}
