package app.ui.filter;

/**
 * 筛选条件
 */
public class FilterBean {
    /**
     * The Filter id.
     */
    public String id;

    /**
     * The name.
     */
    public String name;
    /**
     * The Is selected.
     */
    public boolean selected;


    /**
     * Used for logging; name is quoted so empty or space-padded names stay visible.
     */
    @Override
    public String toString() {
        return "FilterBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", isSelected=" + selected +
                '}';
    }
}
