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
-- Table tsynch_dbv_schema
--

-- ===================================================================

drop table tsynch_dbv_schema cascade constraints;
create table tsynch_dbv_schema
( 
    dbv_version                   varchar2(20) not null,
    constraint dbv_0_uk
        unique (dbv_version)
)  ;


drop synonym dbv;
create synonym dbv for tsynch_dbv_schema;




