package synthetic.ext

import kotlin.reflect.jvm.internal.impl.descriptors.a1_2
import kotlin.reflect.jvm.internal.impl.descriptors.d
import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.types.g0_2

/**
 * Every lookup is keyed by the class descriptor, and functions are also looked up by name.
 */
public interface SyntheticMembersProvider {

    fun findFunctions(
        name: f_2,
        classDescriptor: e_2
    ): Collection<a1_2>

    fun findConstructors(classDescriptor: e_2): Collection<d>

    fun findSupertypes(classDescriptor: e_2): Collection<g0_2>

    fun findNestedClassNames(classDescriptor: e_2): Collection<f_2>

    /**
     * Every lookup returns an empty list. Use this where a class should get no synthetic members.
     */
    object NoSyntheticMembers : SyntheticMembersProvider {
        override fun findFunctions(
            name: f_2,
            classDescriptor: e_2
        ): Collection<a1_2> {
            return emptyList()
        }

        override fun findConstructors(classDescriptor: e_2): Collection<d> {
            return emptyList()
        }

        override fun findSupertypes(classDescriptor: e_2): Collection<g0_2> {
            return emptyList()
        }

        override fun findNestedClassNames(classDescriptor: e_2): Collection<f_2> {
            return emptyList()
        }
    }
}
