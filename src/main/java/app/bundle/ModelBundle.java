/*
 * Groups one add-on connection with a list of models.
 */
package app.bundle;

import java.util.List;

import app.addon.AddonConnection;
import app.model.Model;

public class ModelBundle {
    public AddonConnection addon;
    public List<Model> models;
}
