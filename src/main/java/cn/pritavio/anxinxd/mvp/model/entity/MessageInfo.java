/*
 * One read-only message apart from readStatus, whose setter lets the unread marker be changed on
 * an existing instance; readStatus is a string and is compared as text, not as a number.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * 消息列表中的一条消息. readStatus "0" means unread.
 */
public class MessageInfo {
    private int id;
    private String messageBody;
    private String createTime;
    private String readStatus;

    public int getId() {
        return id;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }
}
