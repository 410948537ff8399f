/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package app.di.component;

class GenresFragPlaceholder {}
