/*
 * Holder for one dictionary response. It has only getters and no setters, so each field keeps
 * whatever it was filled with and stays null if absent; callers should expect datas to be null.
 */
package cn.pritavio.anxinxd.app.server.metadata;

import java.util.List;

/**
 * 一个字典: queryDictName echoes the requested name, datas holds its {code, name} items.
 */
public class AXMetaData {
    private String queryDictName;
    private String typeName;
    private List<AXMetaDataItem> datas;

    public String getQueryDictName() {
        return queryDictName;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<AXMetaDataItem> getDatas() {
        return datas;
    }
}
