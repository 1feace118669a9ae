/*
 * Holds four strings, companyName, companyProperty, date and workType, and implements
 * Serializable. Java serialization can therefore store or pass it whole without any hand-written
 * read or write code.
 */
package cn.pritavio.anxinxd.mvp.model.entity;

import java.io.Serializable;

public class BaseInfoBean implements Serializable
{
    private String companyName;
    private String companyProperty;
    private String date;
    private String workType;

    /**
     * This is the only constructor and it takes all four values; there is no no-argument form. No
     * value is checked, so any may be null, and date is kept as a plain string with no parsing.
     */
    public BaseInfoBean(String companyName, String companyProperty, String date, String workType)
    {
        this.companyName = companyName;
        this.companyProperty = companyProperty;
        this.date = date;
        this.workType = workType;
    }

    public void setCompanyName(String companyName)
    {
        this.companyName = companyName;
    }

    public String getCompanyName()
    {
        return companyName;
    }

    public void setCompanyProperty(String companyProperty)
    {
        this.companyProperty = companyProperty;
    }

    public String getCompanyProperty()
    {
        return companyProperty;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public String getDate()
    {
        return date;
    }

    public void setWorkType(String workType)
    {
        this.workType = workType;
    }

    public String getWorkType()
    {
        return workType;
    }
}
