package app.score;

import app.model.Model;

/**
 * A Model carrying a single text string, which ScoreAction shows.
 */
public class ScoreModel extends Model {
    public String text;
}
