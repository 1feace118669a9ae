/*
 * Mutable pair for one dictionary entry. Both fields start null and change only through the
 * setters.
 */
package cn.pritavio.anxinxd.app.server.metadata;

/**
 * 字典项: code is stored and sent, name is shown.
 */
public class AXMetaDataItem {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
