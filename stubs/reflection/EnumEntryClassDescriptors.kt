package reflection

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

/* Stand-in (kotlin-reflect, see README): kotlin-reflect's private inner class
   DeserializedClassDescriptor.EnumEntryClassDescriptors, which code outside kotlin-reflect can't name, as a wrapper
   that reads the two fields the recovered code uses from the instance: the enum entries' protos by name and the
   enum's member names. */
@Suppress("UNCHECKED_CAST")
class EnumEntryClassDescriptors(private val instance: Any) {
    val enumEntryProtos: Map<Name, ProtoBuf.EnumEntry>
        get() = field("enumEntryProtos") as Map<Name, ProtoBuf.EnumEntry>

    val enumMemberNames: NotNullLazyValue<Set<Name>>
        get() = field("enumMemberNames") as NotNullLazyValue<Set<Name>>

    private fun field(name: String): Any? =
        instance.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(instance)
}
