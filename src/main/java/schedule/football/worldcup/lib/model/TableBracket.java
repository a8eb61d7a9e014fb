/*
 * Holds one URL string.
 */
package schedule.football.worldcup.lib.model;

public class TableBracket {
    public String urlLink;
}
