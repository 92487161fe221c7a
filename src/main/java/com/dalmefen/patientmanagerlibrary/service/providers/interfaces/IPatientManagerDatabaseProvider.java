/*
 * Contract for obtaining the realm wrapper, the session database and the physician-orders
 * database. DatabaseProvider implements it by caching one realm wrapper and building the other two
 * on request.
 */
package com.dalmefen.patientmanagerlibrary.service.providers.interfaces;

import com.dalmefen.patientmanagerlibrary.service.database.interfaces.IManagedRealm;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.IPhysicianOrdersDatabase;
import com.dalmefen.patientmanagerlibrary.service.database.interfaces.ISessionDatabase;

public interface IPatientManagerDatabaseProvider {

    IManagedRealm provideManagedRealm();

    ISessionDatabase provideSessionDatabase();

    IPhysicianOrdersDatabase providePhysicianOrdersDatabase();
}
