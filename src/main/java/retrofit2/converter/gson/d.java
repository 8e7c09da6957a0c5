/*
 * Declares an empty package-private interface that has no members and is annotated with
 * MemberAnnotation.
 */
package retrofit2.converter.gson;

import annotations.memberuse.MemberAnnotation;

@MemberAnnotation
interface d {
}
