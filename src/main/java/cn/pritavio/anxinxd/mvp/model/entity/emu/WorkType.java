/*
 * Tells salaried work from self-employed work, coded 0 and 1, with a display label and an int
 * lookup.
 */
package cn.pritavio.anxinxd.mvp.model.entity.emu;

/**
 * desc   : 工作类型
 */
public  enum WorkType {
    WORK_EMPLOYEE("授薪",0),
    WORK_EMPLOYEER("自雇",1);

    private String workDes;
    private int value;
    WorkType(String workDes ,int value) {
        this.workDes = workDes;
        this.value = value;
    }

    public String getWorkDes() {
        return workDes;
    }

    public void setWorkDes(String workDes) {
        this.workDes = workDes;
    }

    public int getValue() {
        return value;
    }

    /**
     * Declared without static, so it must be called on an existing constant. For example,
     * WORK_EMPLOYEE.valueOf(1) returns WORK_EMPLOYEER, and other codes give null.
     */
    public  WorkType valueOf(int value) {
        WorkType workType = null;


        switch (value) {
            case 0:
                workType = WORK_EMPLOYEE;
                break;
            case 1:
                workType = WORK_EMPLOYEER;
                break;


        }
        return workType;

    }
    public void setValue(int value) {
        this.value = value;
    }
}
