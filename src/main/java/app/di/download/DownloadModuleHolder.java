/*
 * Declares an empty package-private class with no fields or methods.
 */
package app.di.download;

class DownloadModuleHolder {
}
