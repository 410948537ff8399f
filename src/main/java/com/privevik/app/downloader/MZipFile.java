/*
 * Serializable zip and extraction path pair sent to UnzipService; equals compares both
 * null-safely, letting the service skip a pair already pending.
 */
package com.privevik.app.downloader;

import android.text.TextUtils;

import java.io.Serializable;

public class MZipFile implements Serializable {

    String dstPath;

    String path;

    public MZipFile(String path, String dstPath) {
        this.path = path;
        this.dstPath = dstPath;
    }


    @Override
    public boolean equals(Object obj) {

        if(obj == null )
            return false;

        if(obj instanceof MZipFile ){
            MZipFile f = (MZipFile) obj;
            return TextUtils.equals(f.path, path) && TextUtils.equals(f.dstPath, dstPath);
        }

        return false;
    }
}
