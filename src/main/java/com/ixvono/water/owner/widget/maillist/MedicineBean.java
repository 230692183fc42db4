package com.ixvono.water.owner.widget.maillist;

/**
 * One row of the alphabetical port list: the port, the initial it is filed under and whether it
 * is ticked.
 */
public class MedicineBean {
    private String name;
    private int portId;
    /**
     * Upper-case pinyin initial "A"–"Z", or "#" for names that have none.
     */
    private String letter;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPortId() {
        return portId;
    }

    public void setPortId(int portId) {
        this.portId = portId;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
