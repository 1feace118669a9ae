/*
 * Read-only city entry filled from JSON; its counties hang below it, forming the middle level of
 * the area tree.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import java.util.List;

/**
 * 市, the middle level of the area tree; its counties are in areaCodeVOList.
 */
public class CityInfo {
    private String name;
    private String code;
    private String parentCode;
    /**
     * Stays null, not empty, when the JSON omits the list, so check for null before iterating.
     */
    private List<CountyInfo> areaCodeVOList;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getParentCode() {
        return parentCode;
    }

    public List<CountyInfo> getAreaCodeVOList() {
        return areaCodeVOList;
    }
}
