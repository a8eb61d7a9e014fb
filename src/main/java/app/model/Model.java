package app.model;

/** An action an add-on asks the browser to take; its class name picks the handler. */
public class Model {
}
