/*
 * Declares an empty final class holding no fields, methods or state.
 */
package app.home2;

public final class HomeModel {
}
