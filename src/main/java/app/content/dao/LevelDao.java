/*
 * Declares the level table operations: bulk insert and live lookups of the next level by points.
 */
package app.content.dao;

import androidx.lifecycle.LiveData;

import app.content.model2.UserLevel;

import java.util.List;

public interface LevelDao {

    List<Long> insertLevels(List<UserLevel> levels);

    LiveData<UserLevel> observeLevelByPatronPoints(int patronPoints);

    LiveData<UserLevel> observeLevelByWriterPoints(int writerPoints);


}
