/*
 * Reads audio entries from the device's external MediaStore into Song objects, and formats
 * millisecond durations as minutes:seconds.
 */
package com.dornebex.mua.stub.controller;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dornebex.mua.stub.model.Song;

import java.util.ArrayList;
import java.util.List;

public class MusicUtils {
    /**
     * Input is in milliseconds, so 125000 becomes 125 s and then "2:05". Minutes are not capped,
     * so 3725000 gives "62:05".
     */
    public static String formatTime(int time) {
        int totalSec = time / 1000;
        int sec = totalSec % 60;
        return totalSec / 60 + (sec < 10 ? ":0" : ":") + sec;
    }

    /**
     * Queries all columns of external audio in the default sort order and keeps only larger files.
     * A null cursor yields an empty list.
     */
    public static List<Song> getMusicData(Context context) {
        List<Song> list = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, null, null, MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Song music = new Song();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from
                // the cursor.
                music.songName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                music.singer = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                music.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                music.duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                music.size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                // The threshold is 800,000 bytes, and smaller files are skipped entirely.
                if (music.size > 1000 * 800) {
                    // "Artist-Title" names are split at the first dash; a name ending in "-"
                    // leaves no second part and is kept whole, and any file extension stays in the title.
                    if (music.songName.contains("-")) {
                        // Parts after a second dash are dropped, so "Artist-Title-Live.mp3" gives
                        // singer "Artist" and song name "Title".
                        String[] str = music.songName.split("-");
                        if (str.length > 1) {
                            music.singer = str[0];
                            music.songName = str[1];
                        }
                    }
                    list.add(music);
                }
            }
            cursor.close();
        }
        return list;
    }
}
