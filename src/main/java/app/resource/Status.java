package app.resource;

/**
 * The three states a Resource reports: success, error or loading.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
}
