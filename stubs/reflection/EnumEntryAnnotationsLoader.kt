package reflection

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

/* Stand-in (kotlin-reflect, see README): the lazy loader of an enum entry's annotations under the invented name: the
   class's annotation loader reads them from the entry's proto. */
class EnumEntryAnnotationsLoader(
    private val kind: Int,
    private val descriptor: DeserializedClassDescriptor,
    private val proto: ProtoBuf.EnumEntry,
) : () -> List<AnnotationDescriptor> {
    override fun invoke(): List<AnnotationDescriptor> {
        val c = descriptor.c
        val container = ProtoContainer.Class(descriptor.classProto, c.nameResolver, c.typeTable, descriptor.source, null)
        return c.components.annotationAndConstantLoader.loadEnumEntryAnnotations(container, proto).toList()
    }
}
