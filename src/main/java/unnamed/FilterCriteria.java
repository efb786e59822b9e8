/*
 * Mutable filter settings: four text fields and four int fields, read and written through plain
 * getters and setters that do no checking.
 */
package unnamed;

public class FilterCriteria {
    /**
     * The four string fields start as null, so their getters return null until set.
     */
    private String area;
    private String budget;
    private String description;
    private String personality;
    /**
     * Both type fields start at 0, and their setters accept any int.
     */
    private int personalityType = 0;
    private int activeType = 0;
    /**
     * Starts at -1, not 0, so a new object reports -1 until setActiveCategoryId is called.
     */
    private int activeCategoryId = -1;
    /**
     * Also starts at -1, unlike the two type fields above.
     */
    private int timeType = -1;

    public final int getActiveCategoryId() {
        return this.activeCategoryId;
    }

    public final int getActiveType() {
        return this.activeType;
    }

    public final String getArea() {
        return this.area;
    }

    public final String getBudget() {
        return this.budget;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPersonality() {
        return this.personality;
    }

    public final int getPersonalityType() {
        return this.personalityType;
    }

    public final int getTimeType() {
        return this.timeType;
    }

    public final void setActiveCategoryId(int n) {
        this.activeCategoryId = n;
    }

    public final void setActiveType(int n) {
        this.activeType = n;
    }

    public final void setArea(String string) {
        this.area = string;
    }

    public final void setBudget(String string) {
        this.budget = string;
    }

    public final void setDescription(String string) {
        this.description = string;
    }

    public final void setPersonality(String string) {
        this.personality = string;
    }

    public final void setPersonalityType(int n) {
        this.personalityType = n;
    }

    public final void setTimeType(int n) {
        this.timeType = n;
    }
}
