/*
 * Value object for the comic last being read. toJson turns its three public fields into a JSON
 * string, which DownloadPaths.saveLastReader passes with the "sp_last_reader" key.
 */
package com.privevik.app.cache;

import org.json.JSONException;
import org.json.JSONObject;

public class ReaderProgress {
    public int comicId;                 // 漫画ID
    public String comicName;            // 漫画名称
    public int currentChapter;

    public ReaderProgress(int comicId, String comicName, int currentChapter) {
        this.comicId = comicId;
        this.comicName = comicName;
        this.currentChapter = currentChapter;
    }

    /**
     * A null comicName is left out of the output, because org.json drops null values on put.
     */
    public String toJson() {
        try {
            JSONObject json = new JSONObject();

            json.put("comicId", this.comicId);
            json.put("comicName", this.comicName);
            json.put("currentChapter", this.currentChapter);

            return json.toString();
        } catch (JSONException ex) {
            throw new RuntimeException(ex);
        }
    }
}
