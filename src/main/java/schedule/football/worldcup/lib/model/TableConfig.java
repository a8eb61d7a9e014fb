/*
 * Settings read from the database: the news and comment languages, a page length for each, and a
 * bracket URL.
 */
package schedule.football.worldcup.lib.model;

import java.util.List;

public class TableConfig {
    public List<String> newsLang;
    public int newsPagingLength;
    public List<String> commentLang;
    public int commentPagingLength;
    public String bracketUrlLink;
}
