/*
 * Holds one page item's id, index text, list of points and status, with a flag that only the
 * second constructor sets.
 */
package app.ui.page.listener;

import android.graphics.Point;

import java.util.List;

public class PageViewData {
    public String id;
    public String index;
    public List<Point> indexList;
    public int status;
    public boolean flag;

    /**
     * Leaves flag at its default of false.
     */
    public PageViewData(String id, String index, List<Point> indexList, int status) {
        this.id = id;
        this.index = index;
        this.indexList = indexList;
        this.status = status;
    }

    public PageViewData(boolean flag, String id, String index, List<Point> indexList, int status) {
        this.flag = flag;
        this.id = id;
        this.index = index;
        this.indexList = indexList;
        this.status = status;
    }

    /**
     * The output omits flag and labels indexList as mIndexList.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PageViewData{");
        sb.append("index='").append(index).append('\'');
        sb.append(", mIndexList=").append(indexList);
        sb.append(", id=").append(id);
        sb.append(", status=").append(status);
        sb.append('}');
        return sb.toString();
    }
}
