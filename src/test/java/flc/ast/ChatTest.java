/*
 * Drives the chat screen end to end under Robolectric, against a local BitAiServer that each test
 * starts on a free port. startServer writes that server's url into the "bitAiChat" preferences
 * before any screen opens. Each test reaches the chat through the home chat tab with openChat,
 * types with send, then polls with waitFor, which pumps the main looper between short sleeps while
 * replies arrive from other threads. Checks read the chat list's adapter data, the stop button's
 * visibility and the message database, covering empty input, follow-ups, stopping a reply, url
 * lookup, failed connections, deleting history and searching it.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.jsjnr.auebc.R;
import com.valtaza.bitai.lib.model.db.AiChatDbManager;
import com.valtaza.bitai.lib.model.db.AiChatMsg;
import com.valtaza.bitai.server.BitAiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.activity.ChatActivity;
import flc.ast.activity.ChatSearchActivity;
import flc.ast.adapter.AiChatMsgAdapter;
import flc.ast.adapter.ChatSearchAdapter;
import flc.ast.dialog.ChatDialog;
import flc.ast.fragment.ChatFragment;
import stark.common.apis.stk.ApiUrlApi;
import stark.common.apis.stk.ApiUrlType;
import stark.common.basic.retrofit.IReqRetCallback;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Started before each test and stopped after it, so no test sees another test's server.
     */
    private BitAiServer server;

    @Before
    public void startServer() throws Exception {
        // SPUtils takes its context from Utils, so this must run before the preferences are
        // written below.
        Utils.init(RuntimeEnvironment.getApplication());
        // The chat pointed at the stand-in server.
        server = BitAiServer.start(0);
        // Written before the chat opens, so the chat sends to this server instead of looking a url
        // up.
        SPUtils.getInstance("bitAiChat").put("key_api_url", server.getApiUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void sendFollowUpStopAndError() {
        ChatActivity chat = openChat();
        // History left in the list is counted first, so the later size checks are relative to it.
        int before = messages(chat).size();
        send(chat, "");
        assertEquals(chat.getString(R.string.et_chat_content_tips), toast());
        // An empty prompt is refused with the hint toast and adds nothing to the list.
        assertEquals(before, messages(chat).size());

        send(chat, "今天天气好");
        waitForReply(chat, "今天天气好", "你说：今天天气好");
        AiChatMsg first = last(chat);
        assertNotNull(first.msgId);
        // One exchange adds two entries to the list, and the stored reply carries a message id for
        // follow-ups.
        assertEquals(before + 2, messages(chat).size());

        send(chat, "明天呢");
        waitForReply(chat, "明天呢", "你说：明天呢");
        // The follow-up is linked to the first reply through parentMsgId.
        assertEquals(first.msgId, last(chat).parentMsgId);

        // Ten characters repeated ten times make a 100-character prompt, so the echoed reply is
        // long enough to still be streaming when stop is clicked.
        String longPrompt = "一二三四五六七八九十".repeat(10);
        send(chat, longPrompt);
        // The stop button is visible only while a reply is streaming, so this wait proves the
        // reply has started.
        waitFor(() -> chat.mDataBinding.stopRespLayout.getVisibility() == View.VISIBLE);
        chat.mDataBinding.stopRespLayout.performClick();
        waitFor(() -> chat.mDataBinding.stopRespLayout.getVisibility() == View.GONE);
        waitFor(() -> !messages(chat).isEmpty() && longPrompt.equals(last(chat).sendContent));
        // The stored message is read back from the database to check that stopping also cut what
        // was saved.
        AiChatMsg stopped = AiChatDbManager.getInstance().aiChatMsgDao().findByMsgId(last(chat).msgId);
        // The full echo would be 103 characters: the three-character prefix plus the 100-character
        // prompt. The saved text must be shorter.
        assertTrue(stopped.content.length() < ("你说：" + longPrompt).length());

        // With the server down the next request fails, and the test expects the failure text as
        // the reply.
        server.stop();
        send(chat, "在吗");
        waitForReply(chat, "在吗", "Network error.");
    }

    /** The url service answering at once, on the asking thread, with the stand-in server's url. */
    @Implements(ApiUrlApi.class)
    public static class QuickUrlApi {
        /**
         * Static because Robolectric creates the shadow instances itself, so the test sets the url
         * here before opening the chat.
         */
        static String url;

        @Implementation
        protected void getApiUrlByType(LifecycleOwner owner, ApiUrlType type, IReqRetCallback<String> callback) {
            // Answers synchronously with success, an empty message and the url, before the call
            // returns.
            callback.onResult(true, "", url);
        }
    }

    @Test
    @Config(shadows = QuickUrlApi.class)
    public void sendsWhenUrlLookupAnswersAtOnce() {
        QuickUrlApi.url = server.getApiUrl();
        // With the stored url removed, the chat must ask the shadowed ApiUrlApi, and its answer
        // arrives before the request is even set up.
        SPUtils.getInstance("bitAiChat").remove("key_api_url");
        ChatActivity chat = openChat();
        send(chat, "早安");
        waitForReply(chat, "早安", "你说：早安");
    }

    @Test
    public void droppedReplyIsAnError() throws Exception {
        // A loopback socket on a free port with a backlog of one serves the single request this
        // test makes.
        try (ServerSocket drop = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                // One line of a chunked reply, then the connection ends.
                try (Socket s = drop.accept()) {
                    // The chunk size is the line's length in hex, so this line is a well-formed
                    // first chunk.
                    String line = "{\"id\":\"drop-1\",\"text\":\"Hi\"}\n";
                    s.getOutputStream().write(("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n"
                            + Integer.toHexString(line.length()) + "\r\n" + line + "\r\n").getBytes(StandardCharsets.UTF_8));
                    // No closing zero-length chunk is sent, so the chunked body ends mid-stream.
                    s.shutdownOutput();
                    // Reading until the client closes keeps the socket open until the chat gives
                    // up on the reply.
                    s.getInputStream().readAllBytes();
                } catch (Exception ignored) {
                }
            }).start();
            // The chat is pointed straight at this socket, using the same path as BitAiServer.
            SPUtils.getInstance("bitAiChat").put("key_api_url", "http://127.0.0.1:" + drop.getLocalPort() + BitAiServer.PATH);
            ChatActivity chat = openChat();
            send(chat, "在吗");
            // A stream cut off after one chunk must end as the same failure reply as a refused
            // connection.
            waitForReply(chat, "在吗", "Network error.");
        }
    }

    @Test
    public void menuDeletesAllAndOpensSearch() {
        ChatActivity chat = openChat();
        send(chat, "记得买花");
        waitForReply(chat, "记得买花", "你说：记得买花");

        // The more icon opens ChatDialog, and its delete entry clears the whole history.
        chat.mDataBinding.moreIcon.performClick();
        ((ChatDialog) ShadowDialog.getLatestDialog()).mDataBinding.deleteText.performClick();
        waitFor(() -> messages(chat).isEmpty());
        // The list empties asynchronously, so the wait comes first and the toast is checked after
        // it.
        assertEquals(chat.getString(R.string.delete_success), toast());

        chat.mDataBinding.moreIcon.performClick();
        ((ChatDialog) ShadowDialog.getLatestDialog()).mDataBinding.searchText.performClick();
        assertEquals(ChatSearchActivity.class.getName(),
                shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchHistoryFromTab() {
        ChatActivity chat = openChat();
        send(chat, "周末去看海");
        waitForReply(chat, "周末去看海", "你说：周末去看海");

        HomeActivity home = startHome();
        // The chat tab's search icon is a second way into the search screen.
        openTab(home, R.string.tab_chat, ChatFragment.class).mDataBinding.searchImage.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatSearchActivity.class.getName(), intent.getComponent().getClassName());
        ChatSearchActivity search = Robolectric.buildActivity(ChatSearchActivity.class, intent).setup().get();
        search.mDataBinding.confirmIcon.performClick();
        // Searching with an empty input is refused with the hint toast.
        assertEquals(search.getString(R.string.et_chat_search_tips), toast());

        search.mDataBinding.searchInput.setText("没有这个词");
        search.mDataBinding.confirmIcon.performClick();
        // A word found nowhere shows the empty view.
        assertEquals(View.VISIBLE, search.mDataBinding.noDataView.getVisibility());

        search.mDataBinding.searchInput.setText("看海");
        // Confirm is clicked again on each poll, because results may not be ready on the first
        // click.
        waitFor(() -> {
            search.mDataBinding.confirmIcon.performClick();
            return search.mDataBinding.searchList.getVisibility() == View.VISIBLE;
        });
        // Both the prompt and its echoed reply contain the word, so the count is 2, with the
        // prompt listed first.
        assertEquals(search.getString(R.string.chat_count_name, 2), search.mDataBinding.totalCountText.getText().toString());
        List<AiChatMsg> found = ((ChatSearchAdapter) search.mDataBinding.searchList.getAdapter()).getData();
        assertEquals("周末去看海", found.get(0).content);
        assertEquals("你说：周末去看海", found.get(1).content);

        // The history changes while the search is open: the search reads it anew.
        send(chat, "明年再去看海");
        waitForReply(chat, "明年再去看海", "你说：明年再去看海");
        // After a second matching exchange the count must reach 4, which shows the search reads
        // the database again.
        waitFor(() -> {
            search.mDataBinding.confirmIcon.performClick();
            return search.getString(R.string.chat_count_name, 4).equals(search.mDataBinding.totalCountText.getText().toString());
        });
    }

    /**
     * Goes home, opens the chat tab and taps its confirm area, then builds ChatActivity from the
     * intent that was actually started.
     */
    private ChatActivity openChat() {
        HomeActivity home = startHome();
        openTab(home, R.string.tab_chat, ChatFragment.class).mDataBinding.confirmLayout.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Returns only once the adapter's item count matches its data list.
        waitFor(() -> chat.mDataBinding.chatList.getAdapter().getItemCount() == messages(chat).size());
        return chat;
    }

    private static void send(ChatActivity chat, String text) {
        chat.mDataBinding.chatInput.setText(text);
        chat.mDataBinding.confirmText.performClick();
        // Runs the work the click posted to the main looper.
        idle();
    }

    /** Waits until the reply to prompt has ended and the list shows it with the given text. */
    private static void waitForReply(ChatActivity chat, String prompt, String reply) {
        waitFor(() -> chat.mDataBinding.stopRespLayout.getVisibility() == View.GONE
                && !messages(chat).isEmpty() && prompt.equals(last(chat).sendContent) && reply.equals(last(chat).content));
    }

    /**
     * The adapter's data is what the list shows, so assertions check the screen rather than the
     * database.
     */
    private static List<AiChatMsg> messages(ChatActivity chat) {
        return ((AiChatMsgAdapter) chat.mDataBinding.chatList.getAdapter()).getData();
    }

    private static AiChatMsg last(ChatActivity chat) {
        List<AiChatMsg> list = messages(chat);
        // Fails on an empty list, which is why the waits check isEmpty before calling it.
        return list.get(list.size() - 1);
    }

    /** Runs the main looper until the condition holds; replies arrive from other threads. */
    private static void waitFor(BooleanSupplier condition) {
        // Each wait gets ten seconds before the test fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short sleep gives the reply threads time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }
}
