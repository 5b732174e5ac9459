/*
 * Marker type with no members, returned by CompetitionWinnerItemModel_'s fluent setters.
 */
package app.competition.binding;

public interface CompetitionItemMarker {
}
