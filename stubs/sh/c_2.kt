package sh

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/* Alias of kotlin-reflect's CallableMemberDescriptor under the name the recovered code uses: A0 sets its overridden descriptors. */
interface c_2 : CallableMemberDescriptor {
    @Suppress("UNCHECKED_CAST")
    fun A0(overridden: Collection<*>) = setOverriddenDescriptors(overridden as Collection<CallableMemberDescriptor>)
}
