/*
 * Declares lookups for extra members of a class descriptor: functions by name, constructors,
 * supertypes and nested class names, each returned as a collection. The NoSyntheticMembers object
 * answers every lookup with an empty list, so code that depends on this interface can be given it
 * when no extra members should be added.
 */
package synthetic.ext

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

public interface SyntheticMembersProvider {

    /**
     * The name parameter narrows the lookup to functions of one name in the given class.
     */
    fun findFunctions(
        name: Name,
        classDescriptor: ClassDescriptor
    ): Collection<SimpleFunctionDescriptor>

    fun findConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor>

    fun findSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>

    /**
     * Returns names only; nothing here resolves them to class descriptors.
     */
    fun findNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>

    object NoSyntheticMembers : SyntheticMembersProvider {
        override fun findFunctions(
            name: Name,
            classDescriptor: ClassDescriptor
        ): Collection<SimpleFunctionDescriptor> {
            return emptyList()
        }

        override fun findConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor> {
            return emptyList()
        }

        override fun findSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> {
            return emptyList()
        }

        override fun findNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> {
            return emptyList()
        }
    }
}
