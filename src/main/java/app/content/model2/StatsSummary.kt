package app.content.model2

/**
 * Without an equals override, instances compare by identity.
 */
class StatsSummary {
  var count1 = 0
  var count2 = 0
  var count3 = 0
  var count4 = 0
  var count5 = 0
}
