/*
 * Declares an empty final class with no fields, methods or state.
 */
package app.blog2;

public final class BlogRepository {
}
