/*
 * Plain holder for a media file's path and display name as MediaUtils reads them; either may be
 * null, and equals is Object's, so entries match only by identity.
 */
package com.brivevik.aksdjfl.camera.entity;

import java.io.Serializable;

/**
 * One picture, video or audio file of the device's media store. Serializable, since the picker
 * hands the checked ones back to its caller through an Intent.
 */
public class MediaModel implements Serializable {

    public String path;
    public String name;

    public MediaModel(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
