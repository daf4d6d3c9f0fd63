/*
 * Repository with no members of its own; everything comes from BaseRepo.
 */
package app.data.repo;

import com.renrevex.android.dxbasex.BaseRepo;

public class AppRepo extends BaseRepo {
}
