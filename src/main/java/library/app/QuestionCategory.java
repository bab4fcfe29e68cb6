/*
 * String codes rather than an enum, so they can go straight into an Intent extra and be compared
 * with equals on the receiving screen.
 */
package library.app;

/**
 * First-level question category codes, sent as the "categoryOne" extra.
 */
public class QuestionCategory {
    public static final String EVERYDAY = "everyday";
    public static final String PARTY_BUILDING = "party_building";
    public static final String COAL_MINE_SAFETY = "coal_mine_safety";
    public static final String THIS_MINE_QUESTION = "this_mine_question";
    public static final String QUICK_PRACTICE = "quick_practice";
    public static final String MINE_RESCUE = "mine_rescue";
}
