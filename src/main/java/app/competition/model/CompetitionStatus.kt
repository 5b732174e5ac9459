/*
 * Names the three states that Competition.status returns for a competition's time window.
 */
package app.competition.model

enum class CompetitionStatus {
    LIVE, EXPIRED, UPCOMING
}
