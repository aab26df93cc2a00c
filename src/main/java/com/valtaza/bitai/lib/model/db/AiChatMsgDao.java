package com.valtaza.bitai.lib.model.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * The messages of the dialogs, in the order they were stored.
 */
@Dao
public interface AiChatMsgDao {

    /**
     * Returns the generated row id; leave the entity's id at 0 so that Room assigns one.
     */
    @Insert
    long insertMsg(AiChatMsg msg);

    @Update
    void updateMsg(AiChatMsg msg);

    @Delete
    void deleteMsg(AiChatMsg msg);

    @Delete
    void deleteAll(List<AiChatMsg> msgs);

    @Query("SELECT * FROM AiChatMsg WHERE msgId = :msgId LIMIT 1")
    AiChatMsg findByMsgId(String msgId);

    /**
     * The highest id is the latest insert; the result is null when the dialog has no rows.
     */
    @Query("SELECT * FROM AiChatMsg WHERE dialogId = :dialogId ORDER BY id DESC LIMIT 1")
    AiChatMsg findLastByDialog(String dialogId);

    @Query("SELECT * FROM AiChatMsg WHERE dialogId = :dialogId ORDER BY id")
    List<AiChatMsg> listByDialog(String dialogId);

    /**
     * Room re-runs this query and emits a new list whenever the AiChatMsg table changes.
     */
    @Query("SELECT * FROM AiChatMsg WHERE dialogId = :dialogId ORDER BY id")
    LiveData<List<AiChatMsg>> observeByDialog(String dialogId);
}
