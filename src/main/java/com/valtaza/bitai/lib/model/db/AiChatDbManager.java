package com.valtaza.bitai.lib.model.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;

/**
 * The app's chat database, kept in a file so the messages stay across restarts. AiChatDialog
 * reads and writes it on the main thread, from its reply callbacks.
 */
@Database(entities = AiChatMsg.class, version = 1, exportSchema = false)
public abstract class AiChatDbManager extends RoomDatabase {

    private static AiChatDbManager sInstance;

    public static synchronized AiChatDbManager getInstance() {
        if (sInstance == null) {
            sInstance = Room.databaseBuilder(Utils.getApp(), AiChatDbManager.class, "bit_ai_chat.db")
                    .allowMainThreadQueries().build();
        }
        return sInstance;
    }

    public abstract AiChatMsgDao aiChatMsgDao();
}
