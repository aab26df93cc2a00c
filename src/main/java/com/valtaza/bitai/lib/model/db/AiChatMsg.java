package com.valtaza.bitai.lib.model.db;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored chat message: sent by the user (isSend) or received from the assistant, with the
 * assistant's message ids and, for a reply, the content it answers.
 */
@Keep
@Entity
public class AiChatMsg {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String dialogId;
    public String content;
    public long dateTime;
    public boolean isSend;
    public String msgId;
    public String parentMsgId;
    public String sendContent;
}
