/*
 * Assembles a session around one subEntityDao. The constructor clones that DAO's configuration
 * from the map and gives the clone an identity scope of the given type. It then builds the DAO on
 * the clone and registers it for subEntity, and getSubEntityDao returns that instance.
 */
package com.pelrerio.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.pelrerio.sql.db.subEntity;

import com.pelrerio.greendao.subEntityDao;

// Written by hand in the form greenDAO 3.3.0's generator gives a schema with the one entity subEntity.

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig subEntityDaoConfig;

    private final subEntityDao subEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives each session its own identity cache. A map without subEntityDao.class
        // makes get return null, so this line throws.
        subEntityDaoConfig = daoConfigMap.get(subEntityDao.class).clone();
        subEntityDaoConfig.initIdentityScope(type);

        subEntityDao = new subEntityDao(subEntityDaoConfig, this);

        registerDao(subEntity.class, subEntityDao);
    }

    public subEntityDao getSubEntityDao() {
        return subEntityDao;
    }

}
