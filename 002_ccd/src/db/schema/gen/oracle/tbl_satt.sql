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
-- Table tsatt_sat_sattribute
--

-- ===================================================================

drop table tsatt_sat_sattribute cascade constraints;
create table tsatt_sat_sattribute
( 
    sat_supplier_id               number(9,0),
    sat_name                      varchar2(100),
    sat_value1                    varchar2(100),
    sat_value2                    varchar2(100)
)  ;


drop synonym sat;
create synonym sat for tsatt_sat_sattribute;




