/*
 * Part of the stand-in for the app's backend (see StandInServer): each user's messages, newest
 * first, with their read status (in the user's data under "messages"). The server writes one when
 * an order of the user changes status (write); the app pages through them, reads one and marks it
 * read.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class MessageModule implements StandInServer.Module {
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    /** A message as the app reads it (MessageInfo in the list, MessageDetail alone). */
    public static final class Message {
        public final int id;
        public final String messageBody;
        public final String createTime;
        public final String uniqueid;
        public final String mobile;
        public final String msgType = "01";
        public String readStatus = "0";
        public String updateTime;

        Message(StandInServer.User user, String body) {
            id = NEXT.getAndIncrement();
            messageBody = body;
            createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            updateTime = createTime;
            uniqueid = user.userId;
            mobile = user.phone;
        }
    }

    /** Writes an unread message to the user; the order store calls it when an order changes status. */
    public static synchronized Message write(StandInServer.User user, String body) {
        Message message = new Message(user, body);
        list(user).add(0, message);
        return message;
    }

    @SuppressWarnings("unchecked")
    public static List<Message> list(StandInServer.User user) {
        return (List<Message>) user.data.computeIfAbsent("messages", key -> new ArrayList<Message>());
    }

    private static Message find(StandInServer.Call call) throws StandInServer.Refusal {
        String id = call.string("id");
        for (Message message : list(call.user)) {
            if (String.valueOf(message.id).equals(id)) {
                return message;
            }
        }
        throw new StandInServer.Refusal("消息不存在");
    }

    @Override
    public void install(StandInServer server) {
        // A 1-based page of the user's messages and the count over all pages.
        server.secured("api/message/queryMessageList", call -> {
            String uniqueId = call.string("uniqueId");
            if (uniqueId != null && !uniqueId.equals(call.user.userId)) {
                throw new StandInServer.Refusal("无权查看该用户的消息");
            }
            int pageNum = Math.max(1, call.body.has("pageNum") ? call.body.get("pageNum").getAsInt() : 1);
            int pageSize = call.body.has("pageSize") ? call.body.get("pageSize").getAsInt() : 20;
            List<Message> all;
            synchronized (MessageModule.class) {
                all = new ArrayList<>(list(call.user));
            }
            int from = Math.min(all.size(), (pageNum - 1) * pageSize);
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("total", all.size());
            page.put("list", all.subList(from, Math.min(all.size(), from + pageSize)));
            return page;
        });
        server.secured("api/message/queryMessageDetail", MessageModule::find);
        server.secured("api/message/updateMessageStatus", call -> {
            Message message = find(call);
            message.readStatus = "1";
            message.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            return null;
        });
    }
}
