package com.mivorio.dev593483.app560641;

/**
 * Interface for objects which return a list of class names.
 */
public interface ClassNamesProvider extends ClassNamesSource {

}
