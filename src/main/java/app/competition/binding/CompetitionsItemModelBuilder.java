/*
 * Fluent setter contract that CompetitionsItemModel_ implements, each setter returning the builder
 * for chaining.
 */
package app.competition.binding;

import app.competition.model.Competition;

public interface CompetitionsItemModelBuilder {

  CompetitionsItemModelBuilder withValues(Number... values);

  CompetitionsItemModelBuilder withCompetition(Competition competition);
}
