/*
 * Holds one message record as plain fields with a getter and setter for each. There is no explicit
 * constructor, no validation, and no Serializable or Parcelable support.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

/**
 * Built only through the implicit no-argument constructor, so every String starts null and id
 * starts at 0 until its setter runs.
 */
public class MessageDetail {

    /**
     * createTime and updateTime are Strings, not date types. Their format is whatever the setter
     * received, and comparing them is plain text comparison.
     */
    private String createTime;
    private int id;
    private String messageBody;
    private String mobile;
    private String msgType;
    private String pushStatusCode;
    private String pushStatusMsg;
    /**
     * readStatus, pushStatusCode and msgType are free text; no set of allowed values is enforced
     * here.
     */
    private String readStatus;
    private String smsFreeSign;
    private String tplCode;
    private String uniqueid;
    private String updateTime;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * id is an int, so 0 cannot be told apart from an id that was never set.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setPushStatusCode(String pushStatusCode) {
        this.pushStatusCode = pushStatusCode;
    }

    public String getPushStatusCode() {
        return pushStatusCode;
    }

    public void setPushStatusMsg(String pushStatusMsg) {
        this.pushStatusMsg = pushStatusMsg;
    }

    public String getPushStatusMsg() {
        return pushStatusMsg;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setSmsFreeSign(String smsFreeSign) {
        this.smsFreeSign = smsFreeSign;
    }

    public String getSmsFreeSign() {
        return smsFreeSign;
    }

    public void setTplCode(String tplCode) {
        this.tplCode = tplCode;
    }

    public String getTplCode() {
        return tplCode;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
