/*
 * Mutable holder for one level card: icon resource, title, content, level data and whether its
 * start button shows. The constructor stores each argument as given.
 */
package unnamed;

public final class LevelCardData {
    public int iconResId; // 图标资源
    public String title; // 标题
    public String content; // 内容
    public FansLevel levelBean; // 等级数据
    public boolean isShowStartBtn;

    public LevelCardData(int iconId, String title, String content, FansLevel levelBean, boolean isShowBtn) {
        this.iconResId = iconId;
        this.title = title;
        this.content = content;
        this.levelBean = levelBean;
        isShowStartBtn = isShowBtn;
    }
}
