-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


-- ===================================================================
--
-- Table tutl_jhb_jvm_heartbeat
--

-- ===================================================================

drop table tutl_jhb_jvm_heartbeat cascade constraints;
create table tutl_jhb_jvm_heartbeat
( 
    jhb_jvm_id                    varchar2(200),
    jhb_heartbeat                 date,
    jhb_jvm_type                  varchar2(200)
)  ;


drop synonym jhb;
create synonym jhb for tutl_jhb_jvm_heartbeat;

-- ===================================================================
--
-- Table tutl_lck_lock
--

-- ===================================================================

drop table tutl_lck_lock cascade constraints;
create table tutl_lck_lock
( 
    lck_object_id                 number(9, 0) not null,
    lck_object_type               varchar2(50) not null,
    lck_type                      char not null,
    lck_thread_id                 varchar2(200) not null,
    lck_jvm_id                    varchar2(200) not null,
    lck_tx_id                     varchar2(200),
    constraint lck_0_pk
        primary key (lck_object_id, lck_object_type, lck_jvm_id, lck_thread_id, lck_type)
)  ;


drop synonym lck;
create synonym lck for tutl_lck_lock;

-- ===================================================================
--
-- Table tutl_map_persistent_map
--

-- ===================================================================

drop table tutl_map_persistent_map cascade constraints;
create table tutl_map_persistent_map
( 
    map_company_id                number(9, 0) not null,
    map_key                       varchar2(1000) not null,
    map_value                     varchar2(3000),
    constraint map_0_uk
        unique (map_key, map_company_id)
)  ;


drop synonym map;
create synonym map for tutl_map_persistent_map;




