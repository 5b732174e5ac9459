/*
 * Statuses of a Resource. The first six describe its overall state; later values such as
 * NETWORK_ERROR carry the detail cause of an ERROR result.
 */
package app.data.resource;

public enum ResourceStatus {
  EMPTY,
  LOADING,
  SUCCESS,
  ERROR,
  UPLOADING,
  DEFAULT,
  NETWORK_ERROR,
  API_SERVER_ERROR,
  UNKNOWN_ERROR,
  INTERNAL_SERVER_ERROR,
  UNAUTHORIZED_ERROR,
  DEPRECATED_API,
  DB_ERROR,
  EMAIL_TOKEN_MISMATCH,
  LIVE_DATA_ERROR
}
