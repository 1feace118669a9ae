/*
 * Page holder: list holds this page only, so its size can be less than total.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import java.util.List;

/**
 * 消息列表的一页; total is the count over all pages.
 */
public class MessageRes {
    private int total;
    private List<MessageInfo> list;

    public int getTotal() {
        return total;
    }

    public List<MessageInfo> getList() {
        return list;
    }
}
